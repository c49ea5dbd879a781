/*
 * Turns the hosts JSON object into a Hosts instance, accepting public-servers either as one object
 * or as an array. A single object becomes a one-element array. An array yields a Server array of
 * the same length, with each object entry parsed through the context. If the key is absent or
 * holds any other kind of value, availableServers stays null, which
 * ConfigurationAnswer.getAvailableServers then reports as an empty array.
 */
package ru.gs.sscclient.arch.data.receive;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HostDeserializer implements JsonDeserializer<ConfigurationAnswer.Configuration.Network.Hosts> {
    @Override
    public ConfigurationAnswer.Configuration.Network.Hosts deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws if the hosts value is not a JSON object, so the input must be an
        // object here.
        final JsonObject jsonObject = json.getAsJsonObject();
        final ConfigurationAnswer.Configuration.Network.Hosts hosts = new ConfigurationAnswer.Configuration.Network.Hosts();
        final JsonElement availableServers = jsonObject.get("public-servers");
        Type lType = new TypeToken<ConfigurationAnswer.Server>() {}.getType();

        // a single server may come as an object instead of an array
        if (availableServers != null && availableServers.isJsonObject()) {

            hosts.availableServers = new ConfigurationAnswer.Server[]{context.deserialize(availableServers, lType)};

        } else if (availableServers != null && availableServers.isJsonArray()) {
            JsonArray jarray = availableServers.getAsJsonArray();
            // Sized to the whole array, so entries that are not objects keep their slot as null.
            // For example [{"host":"a"}, 5] gives [Server, null].
            ConfigurationAnswer.Server[] filteredHosts = new ConfigurationAnswer.Server[jarray.size()];
            for (int i = 0; i < jarray.size(); i++) {
                JsonElement obj = jarray.get(i);
                if (obj.isJsonObject()) {

                    // Deserializing through the context reuses any adapters registered for Server
                    // on the same Gson instance.
                    filteredHosts[i] = context.deserialize(obj, lType);

                }
            }
            hosts.availableServers = filteredHosts;
        }
        return hosts;
    }
}
