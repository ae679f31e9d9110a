package com.uc.application.infoflow.model.network.framework;

/**
 * A failure at the transport level, thrown by a request while it handles an answer.
 */
public class RequestException extends Exception {
}
