/*
 * Spring MVC argument resolver that fills controller parameters marked with RequestAttribute from
 * attributes of the current request. The base class asks createNamedValueInfo for the name, the
 * required flag and the default. It then calls resolveName to read the attribute, and calls
 * handleMissingValue when a required attribute is absent.
 */
package com.ralvalor.common.tools;

import java.util.Map;

import javax.servlet.ServletException;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.ServletRequestBindingException;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.annotation.AbstractNamedValueMethodArgumentResolver;

public class RequestAttributeMethodArgumentResolver extends AbstractNamedValueMethodArgumentResolver {

	public RequestAttributeMethodArgumentResolver() {
		// With a null bean factory, default values are used as written, not resolved as
		// placeholders.
		super(null);
	}

	@Override
	protected NamedValueInfo createNamedValueInfo(MethodParameter parameter) {
		
		RequestAttribute annotation = parameter.getParameterAnnotation(RequestAttribute.class);
		
		return new RequestAttributeNamedValueInfo(annotation);
	}

	@Override
	protected Object resolveName(String name, MethodParameter parameter, NativeWebRequest request) throws Exception {
		// Only the request scope is searched, never the session.
		return request.getAttribute(name, NativeWebRequest.SCOPE_REQUEST);
	}

	@Override
	protected void handleMissingValue(String name, MethodParameter parameter) throws ServletException {
		String paramType = parameter.getParameterType().getName();
		// Reported as a binding exception that names the attribute and the parameter type.
		throw new ServletRequestBindingException("Missing request attribute '" + name +
				"' for method parameter type [" + paramType + "]");
	}
	
	@Override
	public boolean supportsParameter(MethodParameter parameter) {
		// Parameters of a Map type are excluded even when annotated.
		return parameter.hasParameterAnnotation(RequestAttribute.class) && !Map.class.isAssignableFrom(parameter.getParameterType());
	}
	
	private static class RequestAttributeNamedValueInfo extends NamedValueInfo {

		private RequestAttributeNamedValueInfo(RequestAttribute annotation) {
			super(annotation.value(), annotation.required(), annotation.defaultValue());
		}
		
	}
}
