/*
 * A plain list of address items whose size simply reports the list's own count.
 */
package com.dorritor.ec.app.domain.data.datamapping.address

class AddressDTO : ArrayList<AddressDTOItem>(){
    override val size: Int
      get() = super.size
}
