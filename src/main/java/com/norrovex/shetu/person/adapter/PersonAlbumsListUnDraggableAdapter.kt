/*
 * Binds album entries into a selectable grid cell that shows a check mark and a type badge over
 * the loaded image. Clicks are routed by the inherited selectMode: mode 1 calls selectSingle, mode
 * 2 toggles the item and reports the new count through updateSelectCount1. That listener must be
 * set before any toggle.
 */
package com.norrovex.shetu.person.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.ui.OnSelectListener
import com.norrovex.shetu.user.bean.PersonAlbumsBean

class PersonAlbumsListUnDraggableAdapter :
    BaseChoiceAdapter<PersonAlbumsBean.PersonAlbumsBean1, BaseViewHolder>(R.layout.module_person_item_person_albums),
    LoadMoreModule {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before the first toggle in mode 2.
     */
    lateinit var updateSelectCount1: OnSelectListener

    override fun toggleSelection(position: Int) {
        super.toggleSelection(position)
        // Runs after super has changed the selection, so the listener gets the updated count.
        updateSelectCount1.onSelected(selectedCount)
    }

    override fun convert(holder: BaseViewHolder, item: PersonAlbumsBean.PersonAlbumsBean1) {
        val imageView = holder.getView<ImageView>(R.id.iv_avatar)
        val labelView = holder.getView<ImageView>(R.id.iv_label)
        val ivCheck: ImageView = holder.getView(R.id.ivCheck)
        // Mode 0 hides the check mark, and any other mode shows it.
        ivCheck.visibility = if (selectMode == 0) View.GONE else View.VISIBLE
        // The selected state is looked up by the holder's layoutPosition.
        ivCheck.isSelected = isSelected(holder.layoutPosition)
        // Types 2 and 3 always show their badge, and type 1 shows it only when self is 1. Any
        // other type changes neither the badge image nor its visibility.
        when (item.type) {
            2 -> {
                labelView.setImageResource(R.mipmap.module_person_albums_label_star)
                labelView.visibility = View.VISIBLE
            }

            3 -> {
                labelView.setImageResource(R.mipmap.module_person_albums_label_lightning)
                labelView.visibility = View.VISIBLE
            }

            1 -> {
                labelView.setImageResource(R.mipmap.module_person_albums_label_real)
                if(item.self == 1){
                    labelView.visibility = View.VISIBLE
                }else{
                    labelView.visibility = View.GONE
                }
            }
        }
        imageView.loadImage(item.src)
    }

    /**
     * Handles an item click according to the current selection mode.
     * @param view view
     * @param position position
     */
    override fun setOnItemClick(view: View, position: Int) {
        // Any mode other than 1 or 2, such as 0, ignores the click.
        when (selectMode) {
            1 -> {
                selectSingle(position)
            }
            2 -> {
                toggleSelection(position)
            }

        }
    }
}
