/*
 * Hosts an album fragment and runs one batch action on the photos picked there, chosen by the
 * routed listType: 2 and 3 update the selected photos through albumsSet, 4 deletes them, and any
 * other value only shows the album title. The fragment reports each selection change back through
 * onSelected, which keeps selectedCount and the count label in step. The confirm button reads the
 * fragment's selection at the moment it is pressed. Updates go through
 * UserInfoViewModel.updateAmount, then broadcast a list refresh and close the screen, while
 * deletions are handed back to the fragment's deletePic after a confirmation dialog.
 */
package com.norrovex.shetu.person.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.replaceAndShow
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonUserAlbumsChildBinding
import com.norrovex.shetu.person.dialog.PersonAlbumsStarPriceDialogFragment
import com.norrovex.shetu.user.vm.UserInfoViewModel

@Route(path = "/person/person/albums/child/act")
class PersonAlbumsChildActivity : ViewBindingActivity<ModulePersonUserAlbumsChildBinding>(),
    OnSelectListener {
    /**
     * Assigned only at the end of initView, yet the confirm handler and albumsSet dereference it;
     * they can only run after a click, by which time initView has finished.
     */
    lateinit var frg: PersonAlbumsFragment1

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Filled by ARouter from the extra "albums_child_list_type". The default 0 falls into every
     * else branch, so the screen shows only the title and the confirm button does nothing.
     */
    @JvmField
    @Autowired(name = "albums_child_list_type")
    var listType: Int = 0

    private var selectedCount: Int = 0

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePersonUserAlbumsChildBinding {
        return ModulePersonUserAlbumsChildBinding.inflate(layoutInflater)
    }

    fun setBottomVisible(isShow: Boolean) {
        binding.empty.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * This activity is handed to the fragment as its OnSelectListener, so the fragment calls this
     * with the current selection count each time it changes.
     */
    override fun onSelected(count: Int) {
        selectedCount = count
        binding.tvLabelCount.text = "当前选择照片数量${selectedCount}"
    }

    override fun initData() = Unit

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = when (listType) {
            2 -> {
                "设置星芒照片"
            }

            3 -> {
                "设置闪电照片"
            }

            4 -> {
                "删除照片"
            }

            else -> {
                "我的相册"
            }
        }
        when (listType) {
            2 -> {
                binding.tvLabel.text = "批量设置星芒照片"
                binding.tvLabelCount.text = "当前选择照片数量${selectedCount}"
                binding.titleBar.tvTitle.text = "设置星芒照片"
            }

            3 -> {
                binding.tvLabel.text = "闪电照片（查看5秒后焚毁）"
                binding.tvLabelCount.text = "当前选择照片数量${selectedCount}"
                binding.titleBar.tvTitle.text = "设置闪电照片"
            }

            4 -> {
                binding.tvLabel.text = "批量删除照片"
                binding.tvLabelCount.text = "当前选择照片数量${selectedCount}"
                binding.titleBar.tvTitle.text = "删除照片"
            }

            else -> {
                binding.titleBar.tvTitle.text = "我的相册"
            }
        }
        // Resets the count label to zero for every listType, including the else case, which never
        // sets that label itself.
        onSelected(0)
        // Only types 2, 3 and 4 react to the click. Any other listType leaves the click without
        // effect.
        binding.tvOk.setOnClickListener {
            when (listType) {
                2 -> {
                    // The price picked in the dialog arrives as it and becomes the amount sent for
                    // type 2.
                    val dialog = PersonAlbumsStarPriceDialogFragment {
                        albumsSet(2, it)
                    }
                    dialog.show(supportFragmentManager)
                }

                3 -> {
                    // Type 3 sends no price, so albumsSet uses its default amount of 0.
                    albumsSet(3)
                }

                4 -> {
                    val items = frg.getSelectedAlbums()
                    var realCount = 0
                    if (items.isNotEmpty()) {
                        // The ids are built as a comma-joined string, then split back into a list
                        // of strings. For example, ids 5 and 9 give "5,9,", which is trimmed to
                        // "5,9" and split into ["5","9"].
                        var ids = ""
                        items.forEach {
                            ids += "${it.id},"
                            // realCount counts only selected items with self == 1, which are
                            // compared against the fragment's reals.
                            if (it.self == 1) {
                                realCount++
                            }
                        }
                        // Safe here because a non-empty selection always leaves at least one
                        // trailing comma to drop.
                        ids = ids.substring(0, ids.length - 1)
                        // Gson turns this list into a JSON array of strings, such as ["5","9"],
                        // and that array is what deletePic receives.
                        val split = ids.split(",")
                        // A warning is shown only when the selection covers every real photo, e.g.
                        // reals 2 and realCount 2 gives 0. Its buttons are swapped, so
                        // deletion runs from the negative "确定删除" button.
                        if (frg.reals > 0 && frg.reals - realCount <= 0) {
                            val dialog = SimpleDialog(
                                DialogConfig(
                                    content = "相册中至少要保留一张真人照片，删除所有真人照片后，你的所有认证状态将被撤销，请谨慎操作哦",
                                    negativeText = "确定删除",
                                    positiveText = "取消",
                                    negativeAction = {
                                        frg.deletePic(Gson().toJson(split), realCount)
                                    }
                                )
                            )
                            dialog.show(supportFragmentManager)
                        } else {
                            val dialog = SimpleDialog(
                                DialogConfig(
                                    content = "照片删除后无法恢复，确定要删除所选中的照片吗？",
                                    negativeText = "取消",
                                    positiveText = "确定",
                                    positiveAction = {
                                        frg.deletePic(Gson().toJson(split), realCount)
                                    }
                                )
                            )
                            dialog.show(supportFragmentManager)
                        }
                    } else {
                        showConfiguredToast("请选择要删除的图片")
                    }
                }
            }
        }

        // The fragment gets listType so it knows which mode it serves, and this activity as its
        // selection listener. It is then placed in fragment_container.
        frg = PersonAlbumsFragment1(listType, this)
        replaceAndShow(R.id.fragment_container, frg)
    }

    /**
     * info:设置星芒照片，闪电照片
     **/
    private fun albumsSet(type: Int, amount: Int = 0) {
        // Unlike the delete path, the selected ids are sent here as a list of Ints. The collectMsg
        // block posts an empty string on "event_person_albums_list_refresh" so listeners can
        // reload the album list. It then shows the returned message, or an empty toast when it is
        // null, and closes the screen.
        launchFromActivity {
            val list = frg.getSelectedAlbums()
            val ids = arrayListOf<Int>()
            list.forEach {
                ids.add(it.id)
            }
            viewModel.updateAmount(ids, type, amount).collectMsg {
                LiveEventBus.get<String>("event_person_albums_list_refresh").post("")
                showConfiguredToast(it ?: "")
                finish()
            }
        }
    }
}
