/*
 * Holds one constant: the name string of the custom C2D_MESSAGE permission.
 */
package com.FenmeDex.YahooMail.LoginYahooMailApp;

public final class Manifest {

    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="com.EmailyahooMailApp.LoginYahooMailAndroidMail.permission.C2D_MESSAGE";
    }
}
