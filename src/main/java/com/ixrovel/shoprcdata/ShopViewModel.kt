/*
 * Empty subclass of BaseViewModal with no members of its own.
 */
package com.ixrovel.shoprcdata

import com.ixrovel.themelibrary.binds.BaseViewModal

class ShopViewModel : BaseViewModal(){
}
