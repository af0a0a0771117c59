/*
 * Static helpers for combining collections: merge unions two collections, reusing or copying the
 * left one, and collectScopes filters a scope list into a d_2.
 */
package app.collect

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.d_2
import java.util.LinkedHashSet

/**
 * 集合工具类
 */
object CollectionUtils {

    /**
     * 左侧集合是[LinkedHashSet]时直接向其添加元素，否则复制为新的[LinkedHashSet]后再合并。
     */
    @JvmStatic
    fun <T> merge(left: Collection<T>?, right: Collection<T>): Collection<T>? = when {
        // An empty right returns left as is, even when it is null.
        right.isEmpty() -> left
        left == null -> right
        // The caller's own set is changed in place here.
        left is LinkedHashSet -> left.apply { addAll(right) }
        else -> left.toMutableSet().apply { addAll(right) }
    }

    /**
     * Collects the non-null scopes, skipping [MemberScope.a.b].
     */
    @JvmStatic
    fun collectScopes(scopes: Iterable<MemberScope?>): d_2<MemberScope> {
        val result = d_2<MemberScope>()
        for (scope in scopes) {
            if (scope != null && scope !== MemberScope.a.b) {
                result.add(scope)
            }
        }
        return result
    }
}
