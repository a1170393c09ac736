// Stands for the oral evaluation SDK's callback of a start or stop request.
package com.tencent.taisdk;

public interface TAIOralEvaluationCallback {
    void onResult(TAIError error);
}
