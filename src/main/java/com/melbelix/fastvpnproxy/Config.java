package com.melbelix.fastvpnproxy;

public class Config {
    public static String BASE_URL_JSON = "https://appconfig.example/zvpn/versi11.json";
    /**
     * Base endpoint for the server list; CsvParser reads its response.
     */
    public static String BASE_API_VPN = "https://www.vpngate.net/api/iphone/";
    /**
     * Speed-test server; SpeedtestActivity calls its "ping", "download" and "upload" paths.
     */
    public static String SPEED_TEST_URL = "https://speedtest.example/";


}
