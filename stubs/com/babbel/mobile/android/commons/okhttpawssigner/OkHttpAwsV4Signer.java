// Stand-in for Babbel's OkHttpAwsV4Signer (com.babbel.mobile.android.commons.okhttpawssigner): signs an
// OkHttp request with AWS Signature Version 4 (HMAC-SHA256) for one region and service. Every header
// the request holds is signed; x-amz-date and host are added when missing. The payload hash is the
// request's x-amz-content-sha256 header when it has one, else the SHA-256 of its body.
package com.babbel.mobile.android.commons.okhttpawssigner;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okio.Buffer;

public class OkHttpAwsV4Signer {
    private final String region;
    private final String service;

    public OkHttpAwsV4Signer(String region, String service) {
        this.region = region;
        this.service = service;
    }

    public Request sign(Request request, String accessKeyId, String secretAccessKey) {
        HttpUrl url = request.url();
        Request.Builder builder = request.newBuilder();
        String amzDate = request.header("x-amz-date");
        if (amzDate == null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            amzDate = format.format(new Date());
            builder.header("x-amz-date", amzDate);
        }
        if (request.header("host") == null) {
            builder.header("host", url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port());
        }
        Request unsigned = builder.build();

        TreeMap<String, String> headers = new TreeMap<>();
        for (String name : unsigned.headers().names()) {
            List<String> values = new ArrayList<>();
            for (String value : unsigned.headers(name)) {
                values.add(value.trim().replaceAll(" +", " "));
            }
            headers.put(name.toLowerCase(Locale.ROOT), String.join(",", values));
        }
        StringBuilder canonicalHeaders = new StringBuilder();
        headers.forEach((name, value) -> canonicalHeaders.append(name).append(':').append(value).append('\n'));
        String signedHeaders = String.join(";", headers.keySet());

        String payloadHash = unsigned.header("x-amz-content-sha256");
        if (payloadHash == null) {
            payloadHash = hex(sha256(body(unsigned)));
        }
        String canonicalRequest = unsigned.method() + "\n"
                + url.encodedPath() + "\n"
                + canonicalQuery(url) + "\n"
                + canonicalHeaders + "\n"
                + signedHeaders + "\n"
                + payloadHash;

        String scope = amzDate.substring(0, 8) + "/" + region + "/" + service + "/aws4_request";
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + scope + "\n"
                + hex(sha256(canonicalRequest.getBytes(StandardCharsets.UTF_8)));
        byte[] key = hmac(("AWS4" + secretAccessKey).getBytes(StandardCharsets.UTF_8), amzDate.substring(0, 8));
        key = hmac(key, region);
        key = hmac(key, service);
        key = hmac(key, "aws4_request");
        String signature = hex(hmac(key, stringToSign));

        return unsigned.newBuilder()
                .header("Authorization", "AWS4-HMAC-SHA256 Credential=" + accessKeyId + "/" + scope
                        + ", SignedHeaders=" + signedHeaders + ", Signature=" + signature)
                .build();
    }

    private static String canonicalQuery(HttpUrl url) {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < url.querySize(); i++) {
            String value = url.queryParameterValue(i);
            pairs.add(encode(url.queryParameterName(i)) + "=" + encode(value == null ? "" : value));
        }
        pairs.sort(null);
        return String.join("&", pairs);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8)
                .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static byte[] body(Request request) {
        if (request.body() == null) {
            return new byte[0];
        }
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            return buffer.readByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
