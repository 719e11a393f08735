package net.prinevel.time4j_android;

public final class R
    extends Object {

    //~ Innere Klassen ----------------------------------------------------------

    public static final class string {

        //~ Felder --------------------------------------------------------------

        public static final int app_name = 2131755062;

    }

}
