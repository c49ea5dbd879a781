/*
 * Builds the JSON body for updating a news item and sends it as a PATCH request.
 * fillDataFromServer hands the object to RestServer.requestPatch, which takes the URL from
 * getRestPath and the body from getJSONStringer. If the server reports a lost authorization,
 * requestPatch authorizes once and repeats the request. getJSONStringer opens a JSON object, lets
 * createStringer write the fields and closes it. Because getInnerTag is null, the whole response
 * object is passed to fillWithJsonData.
 */
package ru.gs.rest.models.transmit;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.json.SendableJson;
import ru.gs.rest.server.RestServer;
import ru.gs.rest.tools.TaskPoint;

/**
 * Класс описывает поля, отправляемые при обновлении новости (PATCH-запрос news/%newsId%)
 */
public abstract class JUpdatePackage extends SendableJson {


    /**
     * A primitive int, so it always has a value; it goes only into the request path, never into
     * the body.
     */
    public int  newsId;
    public Boolean archive;
    /**
     * Divided by 1000 before sending (integer division), so the sub-thousand part is dropped.
     */
    public Long deadline;
    public Integer assigned_organization_id;
    public Integer  assigned_status;
    public Integer  assigned_user_id;
    public Integer category_id;
    public Integer news_type_id;
    public String system_data;
    public Integer confirmed;
    public Boolean updatecomment_visible_all;
    public Boolean updatecomment_visible_user;
    public Boolean updatecomment_visible_assigned_to;
    public Boolean updatecomment_visible_assigned_to_user;

    public String title;
    public String text;
    public String update_comments;
    public TaskPoint point;
    public Boolean restricted;
    public String customFields;
    public Long serviceObjectId;
    public Long serviceObjectLayerId;
    public String serviceObjectLayerTitle;
    public String serviceObjectTitle;

    /**
     * A value of 0 is sent as JSON null; null leaves the key out entirely.
     */
    public Long contractId;

    /**
     * Returns true whenever no exception is thrown; a response with res "0" makes the RestJson
     * constructor inside requestPatch throw RestException or NotAuthorizedException instead.
     */
    @Override
    public boolean fillDataFromServer(RestServer request) throws Exception {
        fillWithJsonData(request.requestPatch(this).getData(getInnerTag()));
        return true;
    }

    public JUpdatePackage(int newsId)
    {
        this.newsId = newsId;
    }

    /**
     * Возвращает строку-запрос вида news/%newsId%
     */
    @Override
    public String getRestPath() {
        // For newsId 42 this gives "news/42"; RestServer adds the host, "/rest/" and the
        // apiVersion, lang and token query parameters.
        return (String.format("news/%s", this.newsId));
    }

    @Override
    public JSONStringer getJSONStringer() throws JSONException {
        // object() must come before createStringer so that every key it writes lands inside one
        // JSON object; endObject returns this same stringer.
        JSONStringer jsonStringer = new JSONStringer();
        jsonStringer.object();
        createStringer(jsonStringer);
        return jsonStringer.endObject();
    }
    protected void createStringer(JSONStringer jsonStringer) throws JSONException
    {

        SendableJson.putValue(jsonStringer,title,"title");
        SendableJson.putValue(jsonStringer,text,"text");

        SendableJson.putValue(jsonStringer,assigned_status,"assigned_status");
        SendableJson.putValue(jsonStringer,assigned_organization_id,"assigned_organization_id");
        SendableJson.putValue(jsonStringer,assigned_user_id,"assigned_user_id");
        SendableJson.putValue(jsonStringer,category_id,"category_id");
        SendableJson.putValue(jsonStringer,news_type_id, "news_type_id");

        SendableJson.putValue(jsonStringer,confirmed,"confirmed");
        SendableJson.putValue(jsonStringer,restricted,"restricted");
        SendableJson.putValue(jsonStringer,archive,"archive");

        // Example: 90500 is sent as 90.
        if(deadline!=null) {
            jsonStringer.key("deadline").value(deadline / 1000);
        }

        // Each of these four keys is written only when its field is non-null.
        if(serviceObjectId!=null){
            SendableJson.putValue(jsonStringer, serviceObjectId, "service_object_id");
        }
        if(serviceObjectLayerId!=null){
            SendableJson.putValue(jsonStringer, serviceObjectLayerId, "service_object_layer_id");
        }
        if(serviceObjectLayerTitle!=null){
            SendableJson.putValue(jsonStringer, serviceObjectLayerTitle, "service_object_layer_title");
        }
        if (serviceObjectTitle!=null){
            SendableJson.putValue(jsonStringer, serviceObjectTitle, "service_object_title");
        }

        if(contractId!=null){
            // Example: 0 produces "contract_id":null, and 15 produces "contract_id":15.
            jsonStringer.key("contract_id").value(contractId==0 ? null : contractId);
        }

        SendableJson.putValue(jsonStringer,system_data,"system_data");
        SendableJson.putValue(jsonStringer,update_comments,"update_comments");

        SendableJson.putValue(jsonStringer,updatecomment_visible_all, "updatecomment_visible_all");
        SendableJson.putValue(jsonStringer,updatecomment_visible_user, "updatecomment_visible_user");
        SendableJson.putValue(jsonStringer,updatecomment_visible_assigned_to, "updatecomment_visible_assigned_to");
        SendableJson.putValue(jsonStringer,updatecomment_visible_assigned_to_user, "updatecomment_visible_assigned_to_user");

        // Longitude comes first: lon 37.6, lat 55.7, zoom 12 give
        // "point":[37.6,55.7],"pointZoom":12.
        if (point != null) {
            jsonStringer.key("point");
            jsonStringer.array().
                    value(point.lon).value(point.lat).endArray();
            jsonStringer.key("pointZoom").value(point.zoom);
        }

        // The customFields field goes out under the snake_case key "custom_fields".
        SendableJson.putValue(jsonStringer,customFields,"custom_fields");
    }

    public Integer getNews_type_id() {
        return news_type_id;
    }

    @Override
    public void fillWithJsonData(JSONObject jo) throws JSONException, RestException {  }
    /**
     * A null tag makes RestJson.getData return the whole response rather than a nested object.
     */
    @Override
    public String getInnerTag() { return null; }

}
