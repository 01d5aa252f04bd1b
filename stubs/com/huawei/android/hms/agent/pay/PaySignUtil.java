// Stand-in: HMS pay signing, done for real (SHA256withRSA over the sorted non-empty k=v joined by &, Base64).
package com.huawei.android.hms.agent.pay;

import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.pay.PayResultInfo;

import java.lang.reflect.Field;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

public class PaySignUtil {

	static byte[] content(Object fields) throws Exception {
		Map<String, Object> sorted = new TreeMap<String, Object>();
		for (Field f : fields.getClass().getFields()) {
			Object value = f.get(fields);
			if (!f.getName().equals("sign") && value != null && !value.toString().isEmpty()) {
				sorted.put(f.getName(), value);
			}
		}
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> e : sorted.entrySet()) {
			sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
		}
		return sb.toString().getBytes("UTF-8");
	}

	public static String calculateSignString(PayReq req, String privateKey) {
		try {
			Signature s = Signature.getInstance("SHA256withRSA");
			s.initSign(KeyFactory.getInstance("RSA").generatePrivate(
					new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey))));
			s.update(content(req));
			return Base64.getEncoder().encodeToString(s.sign());
		} catch (Exception e) {
			return null;
		}
	}

	public static boolean checkSign(PayResultInfo info, String publicKey) {
		try {
			Signature s = Signature.getInstance("SHA256withRSA");
			s.initVerify(KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey))));
			s.update(content(info));
			return s.verify(Base64.getMimeDecoder().decode(info.sign));
		} catch (Exception e) {
			return false;
		}
	}
}
