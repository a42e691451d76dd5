// Stand-in for Groupie's viewbinding module (com.github.lisawray.groupie:groupie-viewbinding),
// which no registry serves here: only the members this app calls.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(@JvmField val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)
