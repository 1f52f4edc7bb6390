/*
 * Models one survey question and parses a JSON array of question objects into a list of them. The
 * constructor fills the fourteen core fields and seeds defaults for colours, regex validation,
 * flags and empty lists. fromJsonArray then lays optional keys over that default object before
 * adding it. Each array entry is parsed on its own, so one bad entry drops only itself.
 * sampleQuestions builds a fixed demo list without any input.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyQuestion {
    public String description;
    public JSONArray onAction;
    public Integer scaleRangeStart;
    public Integer scaleRangeEnd;
    public String lowLabel;
    public String highLabel;
    public ArrayList<String> colorArray;
    public ArrayList<String> ratingValueArray;
    public String promoterColor;
    public String passiveColor;
    public String detractorColor;
    public String imageUrl;
    public QuestionContent content;
    public int imageWidth;
    public Boolean isMandatory;
    public Boolean disableDismiss;
    public Boolean isColored;
    public String textPlaceholder;
    public String questionId;
    public String questionType;
    public String questionText;
    public JSONArray options;
    public String buttonText;
    public String regexType;
    public String regexOptions;
    public String regexPattern;
    public String regexErrorMessage;
    public Boolean requestPermission;
    public Integer maxRecordingTime;

    /**
     * Every field not among the parameters gets a default here, so a question built directly needs
     * no further setup. fromJsonArray relies on these defaults for keys the JSON omits.
     */
    public SurveyQuestion(String questionId, String questionType, String questionText, String description, JSONArray options, JSONArray onAction, String buttonText, String textPlaceholder, Integer scaleRangeStart, Integer scaleRangeEnd, String lowLabel, String highLabel, Boolean requestPermission, Integer maxRecordingTime) {
        this.isMandatory = Boolean.FALSE;
        this.disableDismiss = Boolean.FALSE;
        this.isColored = Boolean.FALSE;
        // Default score colours as hex strings. They stay in place unless isColored is true and
        // the JSON gives a colour that ColorUtils accepts.
        this.promoterColor = "#008000";
        this.passiveColor = "#FFA500";
        this.detractorColor = "#FF0000";
        this.content = new QuestionContent();
        this.colorArray = new ArrayList<>();
        this.ratingValueArray = new ArrayList<>();
        // With type NONE and pattern .*, the stored pattern matches any input. Only TEXT questions
        // can override these.
        this.regexPattern = ".*";
        this.regexOptions = "";
        this.regexType = "NONE";
        this.regexErrorMessage = "";
        this.questionId = questionId;
        this.questionType = questionType;
        this.questionText = questionText;
        this.description = description;
        this.options = options;
        this.onAction = onAction;
        this.buttonText = buttonText;
        this.textPlaceholder = textPlaceholder;
        this.scaleRangeStart = scaleRangeStart;
        this.scaleRangeEnd = scaleRangeEnd;
        this.lowLabel = lowLabel;
        this.highLabel = highLabel;
        this.requestPermission = requestPermission;
        this.maxRecordingTime = maxRecordingTime;
    }

    // Malformed entries are logged and skipped.
    public static List<SurveyQuestion> fromJsonArray(JSONArray array) {
        // All fourteen keys read below are required. getString, getJSONArray, getInt and
        // getBoolean throw when a key is missing or has the wrong type, and the outer catch then
        // drops that entry. For example, an entry without maxRecordingTime is left out, so an
        // array of three entries with one such entry yields a list of two.
        List<SurveyQuestion> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jsonObj = array.getJSONObject(i);

                String questionId = jsonObj.getString("questionId");
                String questionType = jsonObj.getString("questionType");
                String questionText = jsonObj.getString("questionText");
                String description = jsonObj.getString("description");
                JSONArray options = jsonObj.getJSONArray("options");
                JSONArray onAction = jsonObj.getJSONArray("onAction");
                String buttonText = jsonObj.getString("buttonText");
                String textPlaceholder = jsonObj.getString("textPlaceholder");
                int scaleRangeStart = jsonObj.getInt("scaleRangeStart");
                int scaleRangeEnd = jsonObj.getInt("scaleRangeEnd");
                String lowLabel = jsonObj.getString("lowLabel");
                String highLabel = jsonObj.getString("highLabel");
                boolean requestPermission = jsonObj.getBoolean("requestPermission");
                int maxRecordingTime = jsonObj.getInt("maxRecordingTime");
    
                SurveyQuestion surveyQuestion = new SurveyQuestion(
                        questionId,
                        questionType,
                        questionText,
                        description,
                        options,
                        onAction,
                        buttonText,
                        textPlaceholder,
                        scaleRangeStart,
                        scaleRangeEnd,
                        lowLabel,
                        highLabel,
                        requestPermission,
                        maxRecordingTime
                );
                
                // Regex settings are read only for TEXT questions. For other types, any regex keys
                // in the JSON are ignored and the constructor defaults remain.
                if (Objects.equals(surveyQuestion.questionType, "TEXT")) {
                    surveyQuestion.regexErrorMessage = jsonObj.optString("regexErrorMessage", "");
                    surveyQuestion.regexType = jsonObj.optString("regexType", "NONE");
                    surveyQuestion.regexOptions = jsonObj.optString("regexOptions", "");
                    surveyQuestion.regexPattern = jsonObj.optString("regexPattern", ".*");
                }
    
                // Colours are considered only when isColored is present and true. Each colour key
                // replaces its default only if ColorUtils.isValidColor accepts it. A non-boolean
                // isColored throws and drops the whole entry.
                if (jsonObj.has("isColored")) {
                    if (jsonObj.getBoolean("isColored")) {
                        surveyQuestion.isColored = Boolean.TRUE;
                        if (jsonObj.has("promoterColor")) {
                            String promoterColor = jsonObj.getString("promoterColor");
                            if (ColorUtils.isValidColor(promoterColor)) {
                                surveyQuestion.promoterColor = promoterColor;
                            }
                        }
                        if (jsonObj.has("passiveColor")) {
                            String passiveColor = jsonObj.getString("passiveColor");
                            if (ColorUtils.isValidColor(passiveColor)) {
                                surveyQuestion.passiveColor = passiveColor;
                            }
                        }
                        if (jsonObj.has("detractorColor")) {
                            String detractorColor = jsonObj.getString("detractorColor");
                            if (ColorUtils.isValidColor(detractorColor)) {
                                surveyQuestion.detractorColor = detractorColor;
                            }
                        }
                    }
                }
                // Image and content errors are caught here, so the question is still kept. The
                // steps run in order, so a failure can leave partial state. A url followed by a
                // missing width keeps imageUrl set with imageWidth 0, and any image failure skips
                // content parsing.
                try {
                    if (jsonObj.has("image") && !jsonObj.isNull("image")) {
                        JSONObject jsonImage = jsonObj.getJSONObject("image");
                        surveyQuestion.imageUrl = jsonImage.getString("url");
                        surveyQuestion.imageWidth = jsonImage.getInt("width");
                    }
                    if (jsonObj.has("content") && !jsonObj.isNull("content")) {
                        JSONObject jsonContent = jsonObj.getJSONObject("content");
                        surveyQuestion.content = new QuestionContent(jsonContent);
                    }
                } catch (JSONException e) {
                    ErrorLogger.logException(e);
                }
                
                // optBoolean never throws and falls back to false, so these flags cannot drop an
                // entry.
                surveyQuestion.isMandatory = jsonObj.optBoolean("isMandatory", false);
                surveyQuestion.disableDismiss = jsonObj.optBoolean("disableDismiss", false);
    
                // Both lists start empty from the constructor, so add(j, ...) appends in source
                // order. These reads sit in the outer try, so a non-array value here drops the
                // whole question even though everything before it parsed.
                if (jsonObj.has("ratingValueArray")) {
                    JSONArray ratingValueArray = jsonObj.getJSONArray("ratingValueArray");
                    for (int j = 0; j < ratingValueArray.length(); j++) {
                        surveyQuestion.ratingValueArray.add(j, ratingValueArray.getString(j));
                    }
                }
                if (jsonObj.has("colorArray")) {
                    JSONArray colorArray = jsonObj.getJSONArray("colorArray");
                    for (int j = 0; j < colorArray.length(); j++) {
                        surveyQuestion.colorArray.add(j, colorArray.getString(j));
                    }
                }
    
                list.add(surveyQuestion);
            } catch (JSONException e) {
                ErrorLogger.logException(e);
            }
        }
        // The result keeps input order minus skipped entries, and is empty for an empty array.
        return list;
    }
    
    // Builds a single sample multiple-choice question.
    public static List<SurveyQuestion> sampleQuestions() {
        // The catch covers every put. If any put throws, the error is logged and an empty list is
        // returned.
        List<SurveyQuestion> list = new ArrayList<>();
        try {
            // Options are objects keyed optionId and optionText, added in order from option1 to
            // option4.
            JSONArray options = new JSONArray();
            JSONObject option1 = new JSONObject();
            option1.put("optionId", "option1");
            option1.put("optionText", "Product-Led User Research");
            options.put(option1);
            JSONObject option2 = new JSONObject();
            option2.put("optionId", "option2");
            option2.put("optionText", "Cold calling users");
            options.put(option2);
            JSONObject option3 = new JSONObject();
            option3.put("optionId", "option3");
            option3.put("optionText", "Email Surveys");
            options.put(option3);
            JSONObject option4 = new JSONObject();
            option4.put("optionId", "option4");
            option4.put("optionText", "Something Else");
            options.put(option4);

            // Unused fields get neutral values: empty strings, a 0 to 0 scale, no permission
            // request and a maxRecordingTime of 10. All other fields keep the constructor
            // defaults.
            SurveyQuestion surveyQuestion = new SurveyQuestion(
                    "question123",
                    "MCQ_SINGLE_CHOICE",
                    "What is the fastest way to get user inputs?",
                    "This will help us improve your experience",
                    options,
                    new JSONArray(),
                    "",
                    "",
                    0,
                    0,
                    "",
                    "",
                    Boolean.FALSE,
                    10
            );

            list.add(surveyQuestion);

        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
        return list;
    }
}
