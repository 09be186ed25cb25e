/*
 * Appends one fixed notice paragraph in a single color. Callers get this shared singleton through
 * PrivacyDialogSpanBuilder.buildChildrenNotice.
 */
package com.obsadex.ringelves.util

import unnamed.SpanBuilder
import unnamed.append
import unnamed.parseColorOrDefault

object ChildrenNoticeSpanBuilder : (SpanBuilder) -> Unit {
    private object ChildrenNoticeTextStyle : (SpanBuilder) -> Unit {
        override fun invoke(span: SpanBuilder) {
            span.setColor("#999999".parseColorOrDefault())
        }
    }

    /**
     * The leading spaces in the text indent the first line of the paragraph.
     */
    override fun invoke(span: SpanBuilder) {
        // 我们非常重视您的个人信息和隐私保护。我们将通过相关用户隐私协议帮助您了解我们处理您个人信息的详情，以及您所享有的权利。如果您未满14周岁，请在您监护人的陪同下阅读前述内容，并征得监护人同意后使用我们的产品与服务。
        span.append("      我们非常重视您的个人信息和隐私保护。我们将通过相关用户隐私协议帮助您了解我们处理您个人信息的详情，以及您所享有的权利。如果您未满14周岁，请在您监护人的陪同下阅读前述内容，并征得监护人同意后使用我们的产品与服务。", ChildrenNoticeTextStyle)
    }

}
