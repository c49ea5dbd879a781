/*
 * Holds the comments of one news item for an account and moves them between the server, the local
 * database and the caller. Server data is a JSON array under the inner tag, and each element
 * becomes a MonoComment in normal state. Comments can be saved one by one, sent from last to
 * first, or have replies spliced in directly after the comment they reference.
 */
package ru.gs.sscclient.jext.multi;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.gs.dbmodule.engine.SavableToDbModelList;
import ru.gs.rest.models.multi.JCommentList;
import ru.gs.rest.server.RestServer;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.mono.MonoComment;
import ru.gs.sscclient.mymodels.AppAccount;

import timber.log.Timber;

public class CommentList  extends JCommentList implements SavableToDbModelList {
    /**
     * Stays 0 when the newsId-only constructor is used, so comments created through that list
     * carry account id 0.
     */
    long accId;

    public CommentList(long accId, int newsId) {
        super(newsId);
        this.accId = accId;
    }

     public CommentList(int newsId) {
        super(newsId);
    }

    public void addAll(List<? extends MonoComment> list) {
        items.addAll(list);
    }

    @Override
    protected MonoComment createNewItem() {
        // Every new comment gets this list's account id and news id.
        return new MonoComment(accId, newsId);
    }

    public void add(MonoComment comment) {
        items.add(comment);
    }


    @Override
    public List<? extends MonoComment> getItems() {
        return (List<? extends MonoComment>) super.getItems();
    }

    @Override
    public void saveAllToDb() {
        for (MonoComment monoComment : getItems())
            monoComment.saveToDb();
    }

    public void sendComments() throws Exception {
        // Sends from the last item to the first; the first send that throws stops the loop, and
        // the remaining comments are not sent.
        for (int i = getLength()-1; i >=0; i--)
            getItems().get(i).sendComment();
    }

    @Override
    public void fillFromDb() {
        items.addAll(DB.COMMENTS.getEntriesAll(accId, newsId));
    }

    public void deleteFromDb() {
        DB.COMMENTS.deleteCommentsForSending(newsId);
    }

    @Override
    public boolean fillDataFromServer(RestServer rest) throws Exception {
        // Returns false when the response has no array under the inner tag, and true otherwise,
        // even if the array is empty.
        return fillFromJSONObject(rest.requestGet(getRestPath()).getData(null));
    }

    private boolean fillFromJSONObject(JSONObject data) throws Exception
    {
        String innerTag = getInnerTag();
        // optJSONArray returns null when the tag is missing or is not an array, which leads to the
        // unsupported branch below.
        JSONArray array = data.optJSONArray(innerTag);
        if (array != null) {

            for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    MonoComment newItem = createNewItem();
                    // The state is set to normal before the JSON fields are filled in, and each
                    // parsed comment is appended after the existing items.
                    newItem.setStateToNormal();
                    newItem.fillWithJsonData(item);
                    items.add(newItem);
            }

            return true;
        }
        else
        {
            Timber.tag("JCommentList").w( "Комментарии не поддерживаются");
            return false;
        }
    }

    public void addAfterId(int index, MonoComment monoComment) {
        // On an empty list, the index is ignored and the comment is appended, so any index is
        // accepted then.
        if(items.size() == 0) items.add(monoComment);
        else items.add(index, monoComment);
    }

    public void addAfterId(int index, CommentList commentList) {
        if(items.size() == 0) items.addAll(commentList.getItems());
        else items.addAll(index, commentList.getItems());
    }

    /**
     * Uses equals on the items, and gives -1 when the comment is absent.
     */
    public int getLastIndex(MonoComment monoComment) {
        return items.lastIndexOf(monoComment);
    }

    public List<? extends MonoComment> mergeWithCommentsToComments(List<? extends MonoComment> commentTocomments) {
        // The loop walks tempList, a separate copy, because addAfterId inserts into items while
        // the loop runs.
        CommentList tempList = new CommentList(AppAccount.get().get_Id(), newsId);
        CommentList outputList = new CommentList(AppAccount.get().get_Id(), newsId);
        tempList.addAll(getItems());
        for (MonoComment monoComment : tempList.getItems()) {
            // This is the slot after the parent's last position in the live list. For example,
            // with [A, B] and replies r1, r2 to A, the index is 1 and the list becomes [A, r1, r2,
            // B].
            int index = getLastIndex(monoComment)+1;

            for (MonoComment monoCommentToInsert : commentTocomments) {
                // Comments without an id are never parents; a reply matches when its reference id
                // equals the parent's id.
                if((monoComment.getId() != null) && (monoComment.getId().equals(monoCommentToInsert.getReferenceId()))) {
                    outputList.add(monoCommentToInsert);
                }
            }
            addAfterId(index, outputList);
            // The buffer is cleared so that the replies for one parent are not inserted again
            // under the next parent.
            outputList.clearData();
        }
        return getItems();
    }


}
