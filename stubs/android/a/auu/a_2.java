// Stand-in for the string decoder that the anti-hijack code calls. It decodes nothing: the text
// passed in comes back as it is.
package a.auu;

public class a_2 {
    public static String c(String s) {
        return s;
    }
}
