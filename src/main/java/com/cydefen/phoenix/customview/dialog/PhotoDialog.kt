/*
 * Full-screen viewer that loads one image with Glide from the url given to showPhotoDialog,
 * centred on a dark background. Tapping the background dismisses it. The url must be set before
 * show, since createView reads it when the view is built.
 */
package com.cydefen.phoenix.customview.dialog

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment
import com.cydefen.phoenix.R
import com.bumptech.glide.Glide
import javax.inject.Inject

class PhotoDialog @Inject constructor() : BaseDialogFragment() {

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No pop_direction is set here. There is only full width, full height and the animation
        // style.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)

            putBoolean("is_full_height", true)


            putInt(
                "pop_animation",
                R.style.PhotoDialogAnimation
            )

        }

    }

    override fun createView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View {

        // !! throws if the fragment has no context when the view is built.
        val context = context!!
        val rootView = FrameLayout(context)
        rootView.setBackgroundColor(Color.parseColor("#2F4F4F"))

        val imageView = ImageView(context)
        Glide.with(context).load(url).into(imageView)

        // WRAP_CONTENT with centre gravity keeps the image at its loaded size in the middle of the
        // full-screen frame.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        imageView.layoutParams = params

        // The listener sits on the frame, so a tap on the background around the image closes the
        // dialog.
        rootView.setOnClickListener {
            dismiss()
        }
        rootView.addView(imageView)

        return rootView
    }


    fun showPhotoDialog(manager: FragmentManager, url: String?) {
        this.url = url
        show(manager, "photoDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
