package Samsung.ApiVersion;

/**
 * Type of VQuotation.LST_QUES, which nothing creates.
 */
public class QuestionLst {
}
