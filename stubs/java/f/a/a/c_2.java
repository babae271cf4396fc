package f.a.a;

/**
 * Stand-in for Luban's compression filter (obfuscated as f.a.a.c_2): a(path) says whether the
 * picture at path is to be compressed; one that is not is handed back as it is.
 */
public interface c_2 {
    boolean a(String path);
}
