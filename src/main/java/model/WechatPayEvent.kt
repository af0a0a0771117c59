package model

/**
 * WeChat pay's answer for an order, posted on event_member_recharge_wechat_pay_callback_result or
 * event_diamond_recharge_wechat_pay_callback_result; the receiver asks the server about orderId.
 */
class WechatPayEvent(val orderId: Int)
