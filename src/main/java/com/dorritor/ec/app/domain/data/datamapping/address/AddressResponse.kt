/*
 * A list of AddressItem entries with its own named type.
 */
package com.dorritor.ec.app.domain.data.datamapping.address

import java.util.ArrayList

class AddressResponse : ArrayList<AddressItem>(){
    /**
     * Returns the inherited size unchanged.
     */
    override val size: Int
        get() = super.size
}
