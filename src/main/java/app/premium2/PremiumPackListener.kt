package app.premium2

/** A host of the premium pack list, told when premium is granted. */
interface PremiumPackListener {
    fun premiumCallback(flag: Boolean) {}
}
