package top.zibin.luban;

/**
 * Stand-in for Luban's compression filter: apply(path) says whether the picture at path is to be
 * compressed; one that is not is handed back as it is.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
