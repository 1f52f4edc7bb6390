/*
 * Groups a prompt's texts, callback names, Prompt object and request code in final fields, each
 * assigned once by the constructor.
 */
package o;

class PromptInfo {
    public final String callback;
    public final String layout;
    public final String message;
    public final Prompt prompt;
    public final String resultCallback;
    public final String subtitle;
    public final String title;
    public final String description;
    public final int requestCode;

    /**
     * Stores arguments unchecked; parameter order (title, message, layout, callback, prompt,
     * resultCallback, subtitle, description, requestCode) differs from field order.
     */
    public PromptInfo(String title2, String message2, String layout2, String callback2, Prompt prompt2,
            String resultCallback2, String subtitle2, String description2,int requestCode2) {
        this.title = title2;
        this.message = message2;
        this.layout = layout2;
        this.callback = callback2;
        this.prompt = prompt2;
        this.resultCallback = resultCallback2;
        this.subtitle = subtitle2;
        this.description=description2;
        this.requestCode=requestCode2;

    }
}
