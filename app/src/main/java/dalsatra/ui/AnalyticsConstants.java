/*
 * Holds the fixed file name used for the analytics database.
 */
package dalsatra.ui;

public abstract class AnalyticsConstants {
    public static final String DB_NAME = "wxop_tencent_analysis.db";
}
