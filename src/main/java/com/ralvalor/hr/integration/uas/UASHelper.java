/*
 * Talks to a UAS single sign-on server: login posts credentials as a form and returns the issued
 * bill with its effective time, and checkBill posts that bill back and maps the returned user info
 * onto UASUser. Both parse the JSON reply, succeed only on flag 0 and otherwise throw
 * IllegalStateException with the server message.
 */
package com.ralvalor.hr.integration.uas;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvalor.common.tools.Tuple;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public class UASHelper {

    /**
     * Both paths are appended to host as is, so host needs scheme and authority with no trailing
     * slash.
     */
    public static final String LOGIN_URL = "/uas/sso/singlesignoncontrol/login.do";

    public static final String CHECK_URL = "/uas/sso/singlesignoncontrol/checkbill.do";

    private final String host;

    private RestTemplate restTemplate = new RestTemplate();

    private ObjectMapper objectMapper = new ObjectMapper();

    private static final Logger logger = LoggerFactory.getLogger(UASHelper.class);

    public UASHelper(String host) {
        this.host = host;
    }


    public Tuple<String, Integer> login(String username, String password, Map<String, String> extraParams) throws  Exception {
        MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
        params.add("loginType", "1");
        params.add("userName", username);
        params.add("passWord", password);
        if (extraParams != null) {
            // setAll replaces any key already present, so extraParams can override loginType,
            // userName or passWord; e.g. loginType=2 leaves only 2.
            params.setAll(extraParams);
        }

        String result= restTemplate.postForObject(host + LOGIN_URL, params, String.class);
        // the response carries the SSO bill, so it is not written to the log
        logger.debug("uas login result received");
        JsonNode root = objectMapper.readTree(result);
        JsonNode resultNode = root.get("result");
        // Here flag and message sit under the result object, while billStr and effectivetime sit
        // at the top level; a missing node ends in NullPointerException.
        int flag = resultNode.get("flag").asInt();
        if (flag == 0) {
            String billStr = root.get("billStr").asText();
            int effectivetime = root.get("effectivetime").asInt();
            return Tuple.newTuple(billStr, effectivetime);
        } else {
            throw new IllegalStateException(resultNode.get("message").asText());
        }

    }


    public UASUser checkBill(String strBill)throws Exception {
        MultiValueMap<String, String> params = new LinkedMultiValueMap<>();
        params.add("strBill", strBill);
        String result= restTemplate.postForObject(host + CHECK_URL, params, String.class);
        logger.debug("uas checkBill result is :{}", result);
        JsonNode root = objectMapper.readTree(result);
        // Unlike login, this reply keeps flag and message at the top level.
        int flag = root.get("flag").asInt();
        if (flag == 0) {
            JsonNode userInfoNode = root.get("userInfo");
            String userInfo = objectMapper.writeValueAsString(userInfoNode);
            return objectMapper.readValue(userInfo, UASUser.class);
        } else {
            throw new IllegalStateException(root.get("message").asText());
        }
    }
}
