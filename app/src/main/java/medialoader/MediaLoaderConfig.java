package medialoader;

/**
 * Holds MediaLoader's options as public mutable fields.
 */
public final class MediaLoaderConfig {
    /** A folder whose images and videos join the first page of the all-buckets view; null for none. */
    public String extraDirectory;
}
