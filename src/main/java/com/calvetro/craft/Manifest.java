package com.calvetro.craft;

/**
 * Permission names here start with the application ID and must change with it.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission to receive remote notifications from Google Play Services
         */
        public static final String C2D_MESSAGE = "minecraft.fnaf.crafter.permission.C2D_MESSAGE";
    }
}
