/*
 * Lists the attachment media kinds, each pairing a text, which toString also returns, with an
 * integer index. valueOf(int) scans for a matching index and returns null when none matches.
 */
package ru.gs.sscclient.mngrs.task.media;

public enum FileTypes {
    /**
     * Indexes do not follow declaration order, so ordinal() and getIndex() differ; FILE, for
     * example, has ordinal 0 but index 3.
     */
    FILE("files",3),
    AUDIO("sounds",0),
    VIDEO("video",1),
    PHOTO("photos",2),
    DIFVIDEO("difvideo",4);

    private final String text;
    private final int index;

    FileTypes(String text, int index){
        this.text = text;
        this.index = index;
    }

    @Override
    public String toString(){
        return text;
    }
    public String getText(){
        return text;
    }
    public int getIndex(){
        return index;
    }

    /**
     * For example, 2 gives PHOTO and 5 gives null. This is separate from the built-in
     * valueOf(String), which matches constant names.
     */
    public static FileTypes valueOf(int index){
        FileTypes[] values = values();
        for (FileTypes value : values) {
            if(value.index==index){
                return value;
            }
        }
        return null;
    }
}
