package fenvaro.iab.lib.core

// Hash of the first install time as eight lowercase hex digits, zero-padded.
internal fun BaseIabApi.accountId(): String {
    val accountId = appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime
        .let { (it xor (it ushr 32)).toInt().toUInt().toString(16) }
    // toString(16) of a UInt gives 1 to 8 digits, so 0xabc becomes "00000abc".
    val residue = 8 - accountId.length
    val stringBuilder = StringBuilder()
    for (i in 0 until residue) {
        stringBuilder.append('0')
    }
    stringBuilder.append(accountId)
    return stringBuilder.toString()
}
