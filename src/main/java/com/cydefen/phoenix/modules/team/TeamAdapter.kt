/*
 * Binds team members into list rows. Each row shows the avatar, nickname, phone and creation time,
 * plus one kind label that every row shares.
 */
package com.cydefen.phoenix.modules.team

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemTeamBinding
import com.cydefen.phoenix.pojo.Team
import javax.inject.Inject

/** A member row; the list's kind (TeamListActivity's type) labels each row. */
class TeamAdapter @Inject constructor() : BaseRecyclerViewAdapter<Team>() {
    /**
     * Index 0 is blank so the labels line up with types 1 to 4.
     */
    private val kinds = arrayOf("", "普通会员", "创业会员", "直推", "间推")
    private var kind = ""

    fun setType(type: Int) {
        // An out-of-range type gives a blank label: setType(3) picks "直推" and setType(9) picks "".
        // Call it before rows bind, because rows already bound keep their old label until they are
        // rebound.
        kind = kinds.getOrElse(type) { "" }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DataBindingViewHolder(ItemTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemTeamBinding
        val team = items[position]
        // Glide.with(view) ties the load to the row's view, and a new load into the same ImageView
        // replaces the previous one when a recycled row is bound again.
        Glide.with(binding.ivHead).load(team.headurl).into(binding.ivHead)
        binding.tvName.text = team.nickName
        binding.tvKind.text = kind
        binding.tvPhone.text = team.phone
        binding.tvTime.text = team.createTime
    }
}
