/*
 * Models the configuration reply that Gson parses, nesting network hosts and mobile app flags
 * under one configuration object. getAvailableServers walks configuration, network and hosts, and
 * returns an empty array if any level or the server array is missing. The two flag getters treat a
 * missing flag as false, but read the mobileapp object without a null check, so they need both
 * configuration and mobileapp present. Server reports itself as secure when is_secure is absent.
 */
package ru.gs.sscclient.arch.data.receive;

import com.google.gson.annotations.SerializedName;

public class ConfigurationAnswer {

    @SerializedName("configuration")
    Configuration configuration;

    public Server[] getAvailableServers(){
        if (configuration != null) {
            if (configuration.network != null) {
                if (configuration.network.hosts != null) {
                    if (configuration.network.hosts.availableServers != null) {
                        return configuration.network.hosts.availableServers;
                    }
                }
            }
        }
        // A new empty array is returned on each call, so callers can loop over the result without
        // a null check.
        return new Server[]{};
    }

    public Boolean isLoginWithPassword() {
        return configuration.mobileApp.isLoginWithPassword == null ? false : configuration.mobileApp.isLoginWithPassword;
    }
    public Boolean isPublicDepartmentsNotAvailable() {
        return configuration.mobileApp.isPublicDepartmentsNotAvailable == null ? false : configuration.mobileApp.isPublicDepartmentsNotAvailable;
    }

    //region INNER CLASSES

    public static class Server{

        @SerializedName("label")
        String label;

        @SerializedName("host")
        String host;

        @SerializedName("is_secure")
        Boolean isSecure;

        public String getLabel() {
            return label;
        }
        public String getHost() {
            return host;
        }
        public boolean isSecure() {
            // An absent or null is_secure counts as secure, so {"host":"a"} yields true.
            return isSecure == null ? true : isSecure;
        }
    }

    public static class Configuration{

        @SerializedName("network")
        Network network;

        @SerializedName("mobileapp")
        MobileApp mobileApp;

        public static class Network{
            @SerializedName("hosts")
            Hosts hosts;

            public static class Hosts{
                @SerializedName("public-servers")
                Server[] availableServers;
            }
        }
        static class MobileApp {
            @SerializedName("login_with_password")
            Boolean isLoginWithPassword;

            @SerializedName("public_departments_not_available")
            Boolean isPublicDepartmentsNotAvailable;

        }

    }


    //endregion

}
