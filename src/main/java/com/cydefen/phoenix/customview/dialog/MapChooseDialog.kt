/*
 * Bottom sheet that hands a destination to an installed navigation app. showWithLocation stores
 * coordinates and address in fields, then shows. initView inflates the layout and hides entries
 * for apps that are not installed. The click listeners read the stored fields when tapped, start a
 * launch intent and dismiss.
 */
package com.cydefen.phoenix.customview.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogMapChooseBinding
import com.cydefen.phoenix.utils.MapCoordinateConverter
import com.cydefen.phoenix.utils.PackageUtils
import javax.inject.Inject

class MapChooseDialog @Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogMapChooseBinding

    private var lat = 0.0
    private var lon = 0.0
    private var address = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any caller-supplied arguments with a new Bundle holding full-width,
        // bottom-placement and animation options.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putInt(
                "pop_direction",
                Gravity.BOTTOM
            )
            putInt(
                "pop_animation",
                R.style.SelectAddressStyle
            )

        }
    }

    override fun initView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View {

        // Must run before the two helpers below, since both use the lateinit mBinding and would
        // throw if it were unassigned.
        mBinding = DialogMapChooseBinding.inflate(inflater, parent, false)
        initView()
        initListener()


        return mBinding.root
    }

    // Hides the entries of map apps that are not installed (or when there is no context)
    private fun initView() {


        // let runs on the nullable context without ?. so a null context also reaches the check and
        // hides the entry.
        context.let {
            if (it == null || !PackageUtils.isAppInstalled(it, "com.baidu.BaiduMap")) {
                mBinding.baidu.visibility = View.GONE
            }
        }

        context.let {
            if (it == null || !PackageUtils.isAppInstalled(it, "com.autonavi.minimap")) {
                mBinding.gaode.visibility = View.GONE
            }
        }

    }

    private fun initListener() {

        mBinding.cancel.setOnClickListener {
            dismiss()
        }

        mBinding.baidu.setOnClickListener {
            // Only indices 0 and 1 of the converted result are used, in that order, after latlng:.
            val latlon = MapCoordinateConverter.convert(lat, lon)
            val intent = Intent.parseUri(
                "intent://" +
                        "map/direction?" +
                        "destination=latlng:" +
                        latlon[0] +
                        "," +
                        latlon[1] +
                        "|" +
                        "name:我的目的地" +
                        "&" +
                        "mode=driving&" + // 导航路线方式
                        "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0
            )
            startActivity(intent)
            dismiss()
        }

        mBinding.gaode.setOnClickListener {
            val intent = Intent()
            // Unlike the Baidu entry, raw lat and lon are sent without conversion, and only the
            // address is URI-encoded.
            intent.data = Uri.parse(
                "androidamap://route?sourceApplication=softname&sname=我的位置&dlat=${lat}&dlon=${lon}&dname=${Uri.encode(address)}&dev=0&m=0&t=1"
            )
            startActivity(intent)
            dismiss()
        }


    }


    fun showWithLocation(manager: FragmentManager, lat: Double, lon: Double, address: String) {
        // While the dialog is already added the call is ignored, so the stored destination is not
        // changed.
        if (isAdded) return
        this.lat = lat
        this.lon = lon
        this.address = address
        show(manager, "mapChoose")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
