package model

/**
 * Posted on event_recharge_diamond_result_callback when the user leaves a recharge result;
 * payPass 1 closes the recharge screens.
 */
class RechargeResultEvent(val orderId: Int, val payPass: Int)
