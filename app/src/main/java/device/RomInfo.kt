package device

/** The device ROM's name and version, detected once by AndroidUtils and cached in PrefsUtils.romInfo. */
class RomInfo(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var name: String? = null

    @JvmField
    var version: String? = null
}
