package RalriNo.ProjectA2.YD_GBGFLNNGML;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
