package config

/** A merged constant whose first number picks its kind (PrefsUtils.cacheRef is kind 11); nothing reads it. */
@Suppress("UNUSED_PARAMETER")
class Options(kind: Int, first: Any?, second: Any?, third: Any?)
