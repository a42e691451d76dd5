/*
 * Request body serialized with Gson, carrying browseId, query and a context object. The context
 * and its request, capabilities and client parts are created along with each instance, so a new
 * body already serializes the nested objects. Callers then set only the string fields they need,
 * including those reached through the client setters. With Gson's default settings, null fields
 * such as an unset browseId are left out of the output.
 */
package com.obralio.floatingtunes.musicplayer.bean.ytcharts;

import com.google.gson.annotations.SerializedName;

public class YTPostBodyInfo {

    @SerializedName("browseId") private String browseId;

    @SerializedName("query")
    private String query;
    /**
     * For example, new YTPostBodyInfo() with only setBrowseId("x") serializes to browseId x plus a
     * context. That context holds a request with an empty internalExperimentFlags array, an empty
     * capabilities object, and a client carrying just experimentIds and experimentsToken.
     */
    @SerializedName("context")
    private Context context = new Context();

    public String getBrowseId() {
        return browseId;
    }

    public Context getContext() {
        return context;
    }

    public String getQuery() {
        return query;
    }

    public void setBrowseId(String browseId) {
        this.browseId = browseId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public static class Context {

        @SerializedName("request")
        private Request request = new Request();

        @SerializedName("capabilities")
        private Capability capabilities = new Capability();

        @SerializedName("client")
        private Client client = new Client();

        public Capability getCapabilities() {
            return capabilities;
        }

        public Client getClient() {
            return client;
        }

        public Request getRequest() {
            return request;
        }

        public void setCapabilities(Capability capability) {
            this.capabilities = capability;
        }

        public void setClient(Client client) {
            this.client = client;
        }

        public void setRequest(Request request) {
            this.request = request;
        }

        /**
         * Has no fields, so it serializes as an empty object.
         */
        public static class Capability {}

        public static class Client {
            @SerializedName("gl")
            private String gl;

            @SerializedName("clientName")
            private String clientName;
            @SerializedName("clientVersion")
            private String clientVersion;
            @SerializedName("hl")
            private String hl;

            /**
             * Preset to an empty array so the key is written as [] instead of being dropped as
             * null. The element class has no fields.
             */
            @SerializedName("experimentIds")
            private ExperimentIds[] experimentIds = new ExperimentIds[0];
            @SerializedName("experimentsToken")
            private String experimentsToken = "";
            @SerializedName("theme")
            private String theme;

            public static class ExperimentIds {}

            public String getClientName() {
                return clientName;
            }

            public String getClientVersion() {
                return clientVersion;
            }

            public String getExperimentsToken() {
                return experimentsToken;
            }

            public String getGl() {
                return gl;
            }

            public String getHl() {
                return hl;
            }

            public String getTheme() {
                return theme;
            }

            public void setClientName(String clientName) {
                this.clientName = clientName;
            }

            public void setClientVersion(String clientVersion) {
                this.clientVersion = clientVersion;
            }

            public void setExperimentsToken(String experimentsToken) {
                this.experimentsToken = experimentsToken;
            }

            public void setGl(String gl) {
                this.gl = gl;
            }

            public void setHl(String hl) {
                this.hl = hl;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }
        }

        /**
         * Has no accessors. Its only content is the preset empty flags array, so it serializes as
         * an object holding that one empty array.
         */
        public static class Request {

            @SerializedName("internalExperimentFlags")
            private InternalExperimentFlags[] internalExperimentFlags = new InternalExperimentFlags[0];

            public static class InternalExperimentFlags {}
        }
    }
}
