package com.seltador.bear.ec.main.qifu;

/**
 * The reply of QiFu.aspx: the hall's data under "result".
 */
public class QiFuData {

    private QiFuEntity result;

    public QiFuEntity getResult() {
        return result;
    }

    public void setResult(QiFuEntity result) {
        this.result = result;
    }
}
