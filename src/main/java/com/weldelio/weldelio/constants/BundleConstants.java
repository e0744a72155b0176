/*
 * Defines string keys for fragment arguments that carry a login action, an order id, a product SKU
 * id, and JSON for product detail and address editing.
 */
package com.weldelio.weldelio.constants;

/**
 * 用于fragmentArguments中的key
 * */

public class BundleConstants {

	/**
	 * The sender and the receiving fragment must use the same constant, because each value is just
	 * its own name in lowercase.
	 */
	public static final String EXTRA_ACTION_FOR_LOGIN = "extra_action_for_login";

	// 跳转到订单详情页需要传递的参数
	public static final String DATA_FOR_ORDER_DETAIL_ORDER_ID = "data_for_order_detail_order_id";


	//产品详情页相关
	//跳转产品详情页面需要的商品id
	public static final String DATA_FOR_PRODUCT_DETAIL_PRODUCT_SKU_ID = "data_for_product_detail_product_sku_id";
	//跳转产品详情里面的详情条目页需要的json数据
	public static final String DATA_FOR_PRODUCT_DETAIL_FRAGMENT_DETAIL_ENTITY = "data_for_product_detail_fragment_detail_entity";


	//地址编辑页相关
	//跳转地址编辑需要的json数据
	public static final String DATA_FOR_ADDRESS_DETAIL_ADDRESS_ENTITY = "data_for_address_detail_address_entity";




}
