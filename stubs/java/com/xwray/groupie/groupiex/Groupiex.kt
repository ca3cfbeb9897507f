/* Stand-in for Groupie's Kotlin extensions (com.xwray.groupie.groupiex): `adapter += group`. */
package com.xwray.groupie.groupiex

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

operator fun GroupieAdapter.plusAssign(element: Group) = this.add(element)

operator fun GroupieAdapter.plusAssign(groups: Collection<Group>) = this.addAll(groups)
