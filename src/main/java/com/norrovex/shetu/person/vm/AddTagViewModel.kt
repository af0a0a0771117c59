/*
 * Keeps four in-memory tag pools, one for each of the AboutMe, MineExp, MeWant and Recently
 * categories, and hands out random picks of tags the user has not yet chosen. setTags replaces a
 * whole pool, addTag appends one bean to the pool that its kind maps to through TagTypes.fromId,
 * and getUnselectedTags filters a pool against the caller's selection. The pools start empty, so a
 * category gives no suggestions until it has been filled. TagType.None, and any kind matching none
 * of the four categories, leaves every pool untouched.
 */
package com.norrovex.shetu.person.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.person.constant.TagType
import com.norrovex.shetu.user.bean.TagBean
import tags.TagTypes

class AddTagViewModel : BaseViewModel() {

    private var aboutMeTags : MutableList<TagBean> = mutableListOf()
    private var mineExpTags : MutableList<TagBean> = mutableListOf()
    private var meWantTags : MutableList<TagBean> = mutableListOf()
    private var recentlyTags : MutableList<TagBean> = mutableListOf()

    /**
     * A bean whose kind maps to no listed category is dropped without any signal to the caller.
     */
    fun addTag(bean:TagBean){
        when(TagTypes.fromId(bean.kind)){
            TagType.AboutMe -> aboutMeTags.add(bean)
            TagType.MineExp -> mineExpTags.add(bean)
            TagType.MeWant -> meWantTags.add(bean)
            TagType.Recently -> recentlyTags.add(bean)
            else -> {}
        }
    }

    /**
     * Membership is tested with contains, so it relies on TagBean equality. Example: a pool of 15
     * with 3 of them selected leaves 12, and this returns 10 of those in random order. A pool of 4
     * with 1 selected returns all 3 remaining. None always returns an empty list.
     */
    fun getUnselectedTags(tagType: TagType,selectTagList:List<TagBean>) : List<TagBean>{
        return when(tagType){
            TagType.AboutMe -> {
                aboutMeTags.filter {
                !selectTagList.contains(it) }
                    .shuffled()
                    .take(10)
            }
            TagType.MineExp -> {
                mineExpTags.filter {
                !selectTagList.contains(it) }
                    .shuffled()
                    .take(10)
            }
            TagType.MeWant -> {
                meWantTags.filter {
                !selectTagList.contains(it) }
                    .shuffled()
                    .take(10)
            }
            TagType.Recently -> {
                recentlyTags.filter {
                !selectTagList.contains(it) }
                    .shuffled()
                    .take(10)
            }
            TagType.None -> emptyList()
        }
    }

    /**
     * Stores a new mutable copy, so later addTag calls never write into the caller's list.
     */
    fun setTags(type: TagType,list: List<TagBean>){
        when(type){
            TagType.AboutMe -> aboutMeTags = list.toMutableList()
            TagType.MineExp -> mineExpTags = list.toMutableList()
            TagType.MeWant -> meWantTags = list.toMutableList()
            TagType.Recently -> recentlyTags = list.toMutableList()
            else -> {}
        }
    }

}
