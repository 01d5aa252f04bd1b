package com.syrorix.sdk;

public class GameCofig {
	// 商户支付私钥（PKCS#8，Base64），doPay 用它为每个 PayReq 签名
	public static final String PAY_RSA_PRIVATE = "YOUR_PAY_RSA_PRIVATE_KEY";
}
