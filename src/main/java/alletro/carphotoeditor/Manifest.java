/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package alletro.carphotoeditor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "alletro.carphotoeditor.permission.C2D_MESSAGE";
    }
}
