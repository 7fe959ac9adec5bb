/*
 * Observable holder of one group member for data binding.
 */
package com.cydefen.phoenix.modules.group.list

import android.databinding.BaseObservable
import com.cydefen.phoenix.pojo.GroupMember
import javax.inject.Inject

class GroupListViewModel @Inject constructor() : BaseObservable() {
    private var member: GroupMember? = null

    fun getGroupMember() = member

    fun setGroupMember(member: GroupMember) {
        this.member = member
        notifyChange()
    }

    /**
     * nickName N with lackNum 2 gives "N 还差2人成团"; with no member it gives " 还差0人成团", with a
     * leading space.
     */
    fun getLackText() = "${member?.nickName ?: ""} 还差${member?.lackNum ?: 0}人成团"
}
