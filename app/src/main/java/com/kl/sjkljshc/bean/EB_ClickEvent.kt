package com.kl.sjkljshc.bean

/**
 * A tap that asks MainActivity for click feedback; it only plays when both flags are true.
 */
class EB_ClickEvent(val clickEvent: Boolean, val clickFromAdd: Boolean)
