/*
 * Exposes the package's C2D_MESSAGE permission name as a nested string constant.
 */
package com.zalbeza.road.newcar.wallpapers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "com.zalbeza.road.newcar.wallpapers.permission.C2D_MESSAGE";
    }
}
