/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package com.cydevel.paras.languagepronouncer;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.cydevel.paras.languagepronouncer.permission.C2D_MESSAGE";
    }
}
