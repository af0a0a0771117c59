/*
 * Shows a list of upload results in a three-column grid with dividers, plus an OK button that only
 * dismisses the dialog. The list travels through the arguments Bundle. initView reads it back
 * through uploadResults and hands it to the adapter.
 */
package com.norrovex.shetu.person.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.bean.PersonAlbumsUploadResultBean
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.adapter.PersonAlbumsUploadSucPartPicListAdapter
import com.norrovex.shetu.person.databinding.ModulePersonAlbumsUploadSucPartDialogFragmentBinding

/**
 * The constructor keeps the results in arguments, so the dialog the system restores still shows
 * them. The list is shown as given.
 */
class PersonAlbumsUploadSucPartDialogFragment() : BaseDialogFragment<ModulePersonAlbumsUploadSucPartDialogFragmentBinding>(R.layout.module_person_albums_upload_suc_part_dialog_fragment) {
    constructor(uploadResults: List<PersonAlbumsUploadResultBean>) : this() {
        // Copied into an ArrayList because putSerializable needs a Serializable value, and the
        // List type itself is not one.
        arguments = Bundle().apply { putSerializable("upload_results", ArrayList(uploadResults)) }
    }
    /**
     * Reads the Bundle on every access, and requireArguments throws if the dialog was made with
     * the no-argument constructor and given no arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private val uploadResults get() = requireArguments().getSerializable("upload_results") as List<PersonAlbumsUploadResultBean>

    override fun onBindView(rootView: View) {
        mBinding = ModulePersonAlbumsUploadSucPartDialogFragmentBinding.bind(rootView)
    }

    override fun initView() {
        val adapter = PersonAlbumsUploadSucPartPicListAdapter()

        mBinding.tvOk.setDebouncedClickListener {
            dismiss()
        }

        with(mBinding.recyclerView) {
            addDivider {
                setDivider(4, true)
                setOrientation(DividerOrientation.GRID)
            }

            layoutManager = GridLayoutManager(requireContext(), 3)
            this.adapter = adapter
        }

        // Filled after the adapter is attached to the RecyclerView.
        adapter.setList(uploadResults)
    }

    override fun initData() {
    }
}
