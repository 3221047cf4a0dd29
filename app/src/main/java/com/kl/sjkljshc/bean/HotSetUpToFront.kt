/*
 * An empty class that carries no data, so only its type can tell it apart.
 */
package com.kl.sjkljshc.bean

class HotSetUpToFront {
}
