// Stands for the oral evaluation SDK's request: the session and the text the student reads.
package com.tencent.taisdk;

public class TAIOralEvaluationParam {
    public String sessionId;
    public String refText;
}
