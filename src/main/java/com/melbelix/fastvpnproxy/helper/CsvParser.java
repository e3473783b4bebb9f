/*
 * Turns an OkHttp response whose body is a comma-separated server listing into Server objects,
 * reading line by line and passing every line not starting with '*' or '#' to stringToServer.
 * Column positions come from the constants below. An IOException mid-read ends the loop, and the
 * servers parsed up to that point are returned. The reader and the stream are closed in the
 * finally block either way.
 */
package com.melbelix.fastvpnproxy.helper;

import android.util.Base64;

import com.melbelix.fastvpnproxy.model.Server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class CsvParser {

    /**
     * Zero-based column positions within one row after splitting on commas; stringToServer reads
     * only IP_ADDRESS, COUNTRY_LONG, COUNTRY_SHORT and OVPN_CONFIG_DATA.
     */
    private static final int HOST_NAME = 0;
    private static final int IP_ADDRESS = 1;
    private static final int SCORE = 2;
    private static final int PING = 3;
    private static final int SPEED = 4;
    private static final int COUNTRY_LONG = 5;
    private static final int COUNTRY_SHORT = 6;
    private static final int VPN_SESSION = 7;
    private static final int UPTIME = 8;
    private static final int TOTAL_USERS = 9;
    private static final int TOTAL_TRAFFIC = 10;
    private static final int LOG_TYPE = 11;
    private static final int OPERATOR = 12;
    private static final int MESSAGE = 13;
    private static final int OVPN_CONFIG_DATA = 14;
    private static final int PROTOCOL_INDEX = 1;
    private static final int PORT_INDEX = 2;

    public static List<Server> parse(Response response) {
        List<Server> serverList = new ArrayList<>();
        BufferedReader br = null;
        InputStream is = null;

        try {
            is = response.body().byteStream();
            br = new BufferedReader(new InputStreamReader(is));

            String line;

            while ((line = br.readLine()) != null) {

                // lines starting with '*' or '#' are markers and the column header
                if (!line.startsWith("*") && !line.startsWith("#")) {
                    serverList.add(stringToServer(line));
                }
            }
        } catch (IOException e) {
            // return whatever was parsed so far
        } finally {

            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    // ignored
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }

        return serverList;
    }

    /**
     * Each line must hold at least 15 comma-separated fields, since index 14 is read. Every server
     * gets the fixed credentials "vpn"/"vpn" and the type "Free".
     */
    public static Server stringToServer(String lineStream) {

        String[] lineArray = lineStream.split(",");

        Server server = new Server();
        server.setCountryName(lineArray[COUNTRY_LONG]);
        server.setIpAddress(lineArray[IP_ADDRESS]);
        server.setAuthUsername("vpn");
        server.setAuthPassword("vpn");
        // A row whose country code column is JP gets a flag URL ending in /flags/JP.png.
        String iconFlag = "https://www.vpngate.net/images/flags/" + lineArray[COUNTRY_SHORT] + ".png";
        server.setIconFlag(iconFlag);
        // Column 14 carries the OpenVPN configuration as Base64; it is decoded and stored as text
        // in the platform default charset.
        server.setOvpnConfigData(new String(Base64.decode(lineArray[OVPN_CONFIG_DATA], Base64.DEFAULT)));
        server.setType("Free");

        return server;
    }

}
